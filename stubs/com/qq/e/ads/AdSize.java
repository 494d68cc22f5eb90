// Stand-in for the GDT ad SDK's banner sizes, which no registry serves.
package com.qq.e.ads;

public enum AdSize {
	BANNER
}
