/*
 * Empty entity class with no fields or methods.
 */
package com.eldetix.waterstationseller.mvp.entity;

public class User {
}
