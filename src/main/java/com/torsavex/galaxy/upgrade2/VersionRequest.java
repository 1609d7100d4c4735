/*
 * Declares no methods; both version-request classes implement it as a shared type.
 */
package com.torsavex.galaxy.upgrade2;

interface VersionRequest {

}
