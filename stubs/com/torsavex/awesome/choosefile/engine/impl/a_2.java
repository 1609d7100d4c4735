// Stand-in for the media chooser library's image engine (not served).
package com.torsavex.awesome.choosefile.engine.impl;

public class a_2 {
}
