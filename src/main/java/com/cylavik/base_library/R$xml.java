/*
 * Holds one int ID for an XML resource, read through Android resource calls.
 */
package com.cylavik.base_library;

public final class R$xml {



		public static final int provider_paths=0x7f130002;

		private R$xml() {}
	}
