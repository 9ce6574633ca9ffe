package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

public class CommunicationHistory extends AppCompatActivity {
}
