package locale

/** The market settings under the name the user store (app.user.UserInfoStore) takes them by. */
interface MarketSettings : LocaleSettings
