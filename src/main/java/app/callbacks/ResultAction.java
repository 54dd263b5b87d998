/*
 * Marker interface that extends c_2 and declares no members.
 */
package app.callbacks;

import d8.c_2;

public interface ResultAction extends c_2 {}
