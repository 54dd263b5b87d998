package vcard;

import ezvcard.VCard;

/** Stands in for ez-vcard's VCard under a shrunk name, with the version it was read in as a field. */
public class Card extends VCard {
    public CardVersion version;
}
