package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

public class EditEmail extends AppCompatActivity {
}
