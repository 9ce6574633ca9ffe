package com.brinora.ui.activities;

import com.brinora.ui.adapter.GalleryAdapter;

/**
 * The member's own photos full size, one page each, as the gallery shows another member's: the
 * profile hands them over ("allSelfImages", approved then under validation) with the page to open
 * first ("selecteditem").
 */
public class SelfProfileGallery extends GalleryActivity {

    @Override
    protected void load() {
        pager.setAdapter(new GalleryAdapter(this, getIntent().getStringArrayListExtra("allSelfImages"), "", "self"));
        pager.setCurrentItem(getIntent().getIntExtra("selecteditem", 0));
    }
}
