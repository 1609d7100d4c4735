/*
 * Holds bid rank texts as four strings: the current sequence and its text, a sequence text and a
 * sequence title.
 */
package com.cylavik.cspsdk.model.gson;

import java.io.Serializable;

public class BidRankModel implements Serializable {
    public String current_sequence_text;
    public String sequence_text;
    public String current_sequence;
    public String sequence_title;
}
