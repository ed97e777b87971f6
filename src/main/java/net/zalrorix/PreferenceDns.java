/*
 * OkHttp Dns that resolves with the system resolver and then orders or filters the addresses by
 * the chosen IpPreference. SYSTEM returns the resolver's list unchanged. The two *_FIRST choices
 * return a sorted copy, and the two *_ONLY choices keep just one address family.
 */
package net.zalrorix;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.Dns;

import sorting.ComparatorLambda;

public final class PreferenceDns implements Dns {
    public final IpPreference preference;

    public PreferenceDns(IpPreference preference) {
        this.preference = preference;
    }

    /**
     * Resolution failures from the system resolver propagate as UnknownHostException. The
     * filtering branches never add addresses.
     */
    @Override
    public List lookup(String str) throws UnknownHostException {
        Intrinsics.checkNotNullParameter(str, "hostname");
        List discoverAll = Dns.SYSTEM.lookup(str);
        // Branches use the ordinal, so each check is tied to the declared order in IpPreference: 0
        // SYSTEM, 1 IPV6_FIRST, 2 IPV4_FIRST, 3 IPV6_ONLY, 4 IPV4_ONLY.
        int ordinal = this.preference.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // sortedWith returns a new list sorted stably, so addresses the comparator ranks
                // as equal keep their resolver order.
                return CollectionsKt.sortedWith((Iterable) discoverAll, new ComparatorLambda(19));
            }
            if (ordinal == 2) {
                return CollectionsKt.sortedWith((Iterable) discoverAll, new ComparatorLambda(20));
            }
            // Keeps only IPv6 addresses. Example: [IPv4 a, IPv6 b, IPv6 c] becomes [b, c]. A host
            // with no IPv6 address gives an empty list, not an exception.
            if (ordinal == 3) {
                Iterable<InetAddress> candidates = (Iterable) discoverAll;
                ArrayList arrayList = new ArrayList();
                for (InetAddress inetAddress : candidates) {
                    if (Inet6Address.class.isInstance(inetAddress)) {
                        arrayList.add(inetAddress);
                    }
                }
                return arrayList;
            }
            // Keeps only IPv4 addresses. For the same input this gives [a].
            if (ordinal == 4) {
                Iterable<InetAddress> candidates = (Iterable) discoverAll;
                ArrayList arrayList2 = new ArrayList();
                for (InetAddress inetAddress2 : candidates) {
                    if (Inet4Address.class.isInstance(inetAddress2)) {
                        arrayList2.add(inetAddress2);
                    }
                }
                return arrayList2;
            }
            // Reached only if a constant is added to IpPreference without a matching branch here.
            throw new NoWhenBranchMatchedException();
        }
        return discoverAll;
    }
}
