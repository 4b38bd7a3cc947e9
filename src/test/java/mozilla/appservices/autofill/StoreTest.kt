/*
 * Tests an autofill store kept in a JSON file under a temporary folder. It covers address and card
 * adding, reading, listing, updating, touching and deleting, unknown guids, a deleted key file and
 * reopening. Each test opens stores on the same autofill.json path, and the card tests also
 * inspect the file's text and its sibling .key file.
 */
package mozilla.appservices.autofill

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class StoreTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val home = UpdatableAddressFields("Ada Ö", "1 Main St", "Springfield", "12345", "US", "+1 555 0100", "ada@example.com")
    private val visa = UpdatableCreditCardFields("Ada", "4111111111111111", 12, 2030)

    /**
     * Each call opens a new Store on the same path, so a later open sees what an earlier one
     * wrote.
     */
    private fun open() = Store(tmp.root.resolve("autofill.json").path)

    @Test
    fun `addresses are added, read, listed, updated, touched and deleted`() {
        val store = open()
        val a = store.addAddress(home)
        // The two trailing zeros are the usage fields, so a new record starts unused.
        assertEquals(Address(a.guid, "Ada Ö", "1 Main St", "Springfield", "12345", "US", "+1 555 0100", "ada@example.com", 0, 0), a)
        val b = store.addAddress(home.copy(name = "Bob"))
        assertEquals(setOf(a, b), store.getAllAddresses().toSet())

        store.updateAddress(a.guid, home.copy(city = "Shelbyville"))
        store.touchAddress(a.guid)
        store.touchAddress(a.guid)
        val read = store.getAddress(a.guid)
        // Two touches give timesUsed 2, and the update changed only the city under the same guid.
        // timeLastUsed is copied from the read because it depends on the clock.
        assertEquals(a.copy(city = "Shelbyville", timeLastUsed = read.timeLastUsed, timesUsed = 2), read)
        assertTrue(read.timeLastUsed > 0)

        assertTrue(store.deleteAddress(a.guid))
        // Deleting an already deleted guid returns false rather than throwing.
        assertFalse(store.deleteAddress(a.guid))
        assertEquals(listOf(b), store.getAllAddresses())
    }

    @Test
    fun `cards keep their number encrypted and give it back`() {
        val store = open()
        val card = store.addCreditCard(visa)
        // numberLast4 is derived from the number: "4111111111111111" gives "1111".
        assertEquals(CreditCard(card.guid, "Ada", "4111111111111111", "1111", 12, 2030, 0, 0), card)
        // The plain number must not appear in the file text, so the number is stored in another
        // form.
        assertFalse(tmp.root.resolve("autofill.json").readText().contains("4111111111111111"))

        store.updateCreditCard(card.guid, visa.copy(number = "5500000000000004", expYear = 2031))
        store.touchCreditCard(card.guid)
        val read = store.getCreditCard(card.guid)
        // Changing the number also changes numberLast4, with "5500000000000004" giving "0004", and
        // one touch gives timesUsed 1.
        assertEquals(card.copy(number = "5500000000000004", numberLast4 = "0004", expYear = 2031, timeLastUsed = read.timeLastUsed, timesUsed = 1), read)
        assertEquals(listOf(read), store.getAllCreditCards())

        assertTrue(store.deleteCreditCard(card.guid))
        assertFalse(store.deleteCreditCard(card.guid))
        assertEquals(emptyList<CreditCard>(), store.getAllCreditCards())
    }

    @Test
    fun `an unknown guid fails with NoSuchRecord`() {
        val store = open()
        // Every get, update and touch of an unknown guid throws NoSuchRecord, whereas delete only
        // returns false.
        listOf<() -> Unit>(
            { store.getAddress("nope") },
            { store.updateAddress("nope", home) },
            { store.touchAddress("nope") },
            { store.getCreditCard("nope") },
            { store.updateCreditCard("nope", visa) },
            { store.touchCreditCard("nope") },
        ).forEach { assertThrows(AutofillException.NoSuchRecord::class.java, it) }
    }

    @Test
    fun `a lost key fails the cards until scrubEncryptedData drops their numbers`() {
        val card = open().run { addAddress(home); addCreditCard(visa) }
        // Deleting the .key file leaves the records in autofill.json, but cards then fail to read
        // with CryptoException.
        tmp.root.resolve("autofill.json.key").delete()

        val store = open()
        assertThrows(AutofillException.CryptoException::class.java) { store.getAllCreditCards() }
        // scrubEncryptedData empties each card's number so the cards read again, while addresses
        // are left as they were.
        store.scrubEncryptedData()
        assertEquals(listOf(card.copy(number = "")), store.getAllCreditCards())
        assertEquals(1, store.getAllAddresses().size)
    }

    @Test
    fun `a reopened store keeps its records`() {
        val first = open()
        val address = first.addAddress(home)
        val card = first.addCreditCard(visa)
        // The first store is destroyed before the file is opened again, and both records come back
        // equal.
        first.destroy()

        val again = open()
        assertEquals(listOf(address), again.getAllAddresses())
        assertEquals(listOf(card), again.getAllCreditCards())
    }
}
