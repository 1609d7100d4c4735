// Stand-in for the plug-in's landscape scanner (not in the tree): the scanner itself, held in landscape
// (the manifest gives it that orientation); started when the plug-in runs in landscape.
package com.google.zxing.client.activity;

public class LandscapeMipcaActivityCapture extends MipcaActivityCapture {
}
