// Stand-in for the KS ad SDK: the play settings, none here.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
}
