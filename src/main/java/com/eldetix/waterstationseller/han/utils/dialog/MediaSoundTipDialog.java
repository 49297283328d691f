/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.eldetix.waterstationseller.han.utils.dialog;

public class MediaSoundTipDialog {}
