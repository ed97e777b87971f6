/*
 * Feeds each token change from the manager's session source into a ContactKeyCollector, suspending
 * until that flow ends.
 */
package coroutines

import collectors.ContactKeyCollector

class ContactFlowCollector(private val manager: ContactKeyManager) {

    suspend fun collect() {
        manager.sessionSource
            .tokenChanges()
            .collect(ContactKeyCollector(10, manager))
    }
}
