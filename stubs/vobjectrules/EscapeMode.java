package vobjectrules;

/** Stands in for the value-escaping choice of vinnie's writer: none, backslash, or caret encoding. */
public enum EscapeMode {
    NONE, BACKSLASH, CARET
}
