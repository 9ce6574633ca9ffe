package com.brinora.view.settings

import androidx.appcompat.app.AppCompatActivity

class SettingsActivity : AppCompatActivity()
