/*
 * Empty class with no fields or methods; only its type carries information.
 */
package com.eldetix.waterstationseller.mine.bean;

public class OrderInfoEventBus {
}
