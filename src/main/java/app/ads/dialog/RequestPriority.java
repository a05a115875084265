/*
 * The one priority a NetRequest can carry, and GetBuilder's default.
 */
package app.ads.dialog;

public enum RequestPriority {
    MEDIUM
}
