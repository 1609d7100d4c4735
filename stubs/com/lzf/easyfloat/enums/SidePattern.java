// Stand-in for the float window library's side patterns: how a dragged float window settles (the
// stand-in does not drag).
package com.lzf.easyfloat.enums;

public enum SidePattern {
    RESULT_HORIZONTAL
}
