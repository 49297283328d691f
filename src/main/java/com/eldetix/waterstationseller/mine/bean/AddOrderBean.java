/*
 * Declares no fields or methods, so an instance carries no data and serves only as a type.
 */
package com.eldetix.waterstationseller.mine.bean;

public class AddOrderBean {
}
