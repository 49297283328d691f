/*
 * Empty class with no constants or members declared in it.
 */
package com.eldetix.waterstationseller.global;

public class EventConstant {
}
