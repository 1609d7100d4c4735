// Stand-in for the float window library's show patterns: where a float window shows (the app in
// the foreground only, here).
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    FOREGROUND
}
