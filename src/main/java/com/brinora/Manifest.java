/*
 * Holds the app's maps-receive permission name as a string constant.
 */
package com.brinora;

public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE = "com.marathamatrimony.permission.MAPS_RECEIVE";
  }
}
