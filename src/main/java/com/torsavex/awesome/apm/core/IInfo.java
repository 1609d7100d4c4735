/*
 * Marker interface: implementing types become Java-serializable and declare no methods.
 */
package com.torsavex.awesome.apm.core;

import java.io.Serializable;

public interface IInfo extends Serializable {

}
