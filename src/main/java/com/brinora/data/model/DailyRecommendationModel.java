package com.brinora.data.model;

/** What the daily-matches screen shows (its type) and the answer it comes from. */
public class DailyRecommendationModel {
    public int type;
    public Daily7Model model;

    public DailyRecommendationModel(int type, Daily7Model model) {
        this.type = type;
        this.model = model;
    }
}
