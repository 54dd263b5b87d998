package vcard;

import ezvcard.VCardVersion;

import vcardsyntax.CharsetMode;

/** Stands in for ez-vcard's VCardVersion under a shrunk name, with its syntax style as a field. */
public enum CardVersion {
    V2_1(CharsetMode.OLD), V3_0(CharsetMode.NEW), V4_0(CharsetMode.NEW);

    public final CharsetMode syntaxStyle;

    CardVersion(CharsetMode syntaxStyle) {
        this.syntaxStyle = syntaxStyle;
    }

    public VCardVersion real() {
        return VCardVersion.valueOf(name());
    }
}
