/*
 * Interface in the api package that declares no members.
 */
package com.eldetix.waterstationseller.api;

public interface RrsNoEncryptApi {

}
