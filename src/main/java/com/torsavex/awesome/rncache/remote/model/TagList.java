/*
 * Holds a serializable list of tag strings, created empty so tags is non-null after construction.
 */
package com.torsavex.awesome.rncache.remote.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TagList implements Serializable {
  public List<String> tags; //标签String型list
  public TagList() {
    tags = new ArrayList<String>();
  }
}
