package com.brinora.data.model;

import java.util.ArrayList;

/** The wedding-service banners of the dashboard. */
public class WeddingServiceModel {
    public ArrayList<Services> SERVICES;

    public static class Services {
        public String IMAGE672X240;
        public String URL;
        public String NAME;
    }
}
