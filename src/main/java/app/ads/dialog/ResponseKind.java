/*
 * The one response type a NetRequest holds by default: a JSON object.
 */
package app.ads.dialog;

public enum ResponseKind {
    JSON_OBJECT
}
