package com.brinora.data.model;

public class HoroscopeModel {
}
