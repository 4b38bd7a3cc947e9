package org.mozilla.fenix.databinding;

/**
 * The share sheet's close button binding. ShareToAppsBinding only takes it as a constructor
 * argument, so nothing of it is needed here.
 */
public final class ShareCloseBinding {
}
