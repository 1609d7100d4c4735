/*
 * Adds nothing to FileProvider and serves files exactly as the base class does.
 */
package com.syvetec.android.update;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
