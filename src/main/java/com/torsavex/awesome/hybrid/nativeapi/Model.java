package com.torsavex.awesome.hybrid.nativeapi;

/**
 * Data of a response; its public fields are what the page receives as JSON.
 */
public class Model {
}
