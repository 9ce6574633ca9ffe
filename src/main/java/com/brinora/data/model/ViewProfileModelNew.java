package com.brinora.data.model;

public class ViewProfileModelNew {
}
