package com.brinora.data.model;

public class EI_PM_OperationModel {
}
