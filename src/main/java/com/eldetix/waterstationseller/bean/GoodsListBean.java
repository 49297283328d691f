/*
 * Declares no fields or methods. The goods item read by GoodsListsBean is a separate nested class
 * with the same simple name.
 */
package com.eldetix.waterstationseller.bean;

public class GoodsListBean {
}
