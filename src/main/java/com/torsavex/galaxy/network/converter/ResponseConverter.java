/*
 * Package-private class that declares no fields or methods.
 */
package com.torsavex.galaxy.network.converter;

class ResponseConverter {
}
