package com.brinora.ui.interfaces;

/** What the search results list and the search form embedded above it tell each other. */
public interface ProfileSearchInterface {
    void updateMatchesCount(String count);

    void profileSearchEmpyt();

    void matchesScroll(String type, int pos);

    void onPanelOpened();

    void onPanelClosed();

    void viewMoreClicked(String keywordForm);

    void bottomRefineClick();
}
