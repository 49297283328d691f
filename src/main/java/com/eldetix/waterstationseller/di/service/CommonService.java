/*
 * Marker interface with no methods, so implementing it requires nothing.
 */
package com.eldetix.waterstationseller.di.service;

public interface CommonService {
}
