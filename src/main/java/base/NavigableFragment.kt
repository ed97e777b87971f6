package base

/** A fragment of the navigation host that tells the host how to title it when it comes to the front. */
interface NavigableFragment {
    fun getTitleProvider(): TitleProvider
}
