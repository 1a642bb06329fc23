// Stand-in for the Titanium SDK's TiVerify. The SDK's filter decrypts; this one returns the range's
// bytes as they stand, and fails like it on a range outside the data.
package org.appcelerator.titanium;

public class TiVerify {
	public static byte[] filterDataInRange(byte[] data, int offset, int length) {
		byte[] range = new byte[length];
		System.arraycopy(data, offset, range, 0, length);
		return range;
	}
}
