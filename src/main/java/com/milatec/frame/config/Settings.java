package com.milatec.frame.config;

public class Settings {
    /**
     * Screen width in px, set when the application starts.
     */
    public static int displayWidth;
    /**
     * Base URL of the shop server; ApiTool posts to serverUrl + "Module/action".
     */
    public static String serverUrl = "http://localhost:8080/";
}
