// Stand-in for the TopOn/AnyThink SDK's ATNetworkConfirmInfo (download-confirm details; never sent here).
package com.anythink.core.api;

public abstract class ATNetworkConfirmInfo {
}
