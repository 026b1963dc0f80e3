/*
 * Exposes the app's utility icon set as read-only extension properties on CookbookIcons.Utility,
 * each pairing one drawable resource with one string resource in a CookbookIcon. Every getter
 * builds a CookbookIcon from two constants in the generated R class, so the file holds no state
 * and its properties can be read in any order. Whatever CookbookIcon does with the two IDs happens
 * outside this file. Entries are kept sorted by property name in case-sensitive order, and new
 * ones should slot into that order.
 */
package com.garvotia.cookbook.compose.foundations.icons.utility

import com.garvotia.cookbook.R
import com.garvotia.cookbook.compose.foundations.CookbookIcon
import com.garvotia.cookbook.compose.foundations.CookbookIcons

/**
 * Each property here is a computed getter with no backing field, so every read constructs a new
 * CookbookIcon, and whether two reads compare equal depends on how CookbookIcon defines equality.
 * The receiver is never read; it only scopes the name. The first argument comes from R.drawable
 * and the second from R.string. Both kinds of R field are plain Int IDs, so the compiler alone
 * does not catch a swapped pair unless CookbookIcon's parameters add resource-type checks.
 */
val CookbookIcons.Utility.AddPeople: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_add_people, R.string.cookbook_icon_add_people)

val CookbookIcons.Utility.Alcohol: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_alcohol, R.string.cookbook_icon_alcohol)

/**
 * The arrow entries and the caret entries further down are separate resource pairs for each
 * direction; nothing in this file derives one direction from another, so adding a direction means
 * adding its own drawable and string.
 */
val CookbookIcons.Utility.ArrowDown: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_arrow_down, R.string.cookbook_icon_arrow_down)

val CookbookIcons.Utility.ArrowLeft: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_arrow_left, R.string.cookbook_icon_arrow_left)

val CookbookIcons.Utility.ArrowRight: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_arrow_right, R.string.cookbook_icon_arrow_right)

val CookbookIcons.Utility.Asian: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_asian, R.string.cookbook_icon_asian)

val CookbookIcons.Utility.Bag: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_bag, R.string.cookbook_icon_bag)

/**
 * Resource IDs in R are generated at build time and can change between builds, so if an icon
 * choice must be stored, store something stable such as the property name rather than the two Int
 * IDs.
 */
val CookbookIcons.Utility.Bell: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_bell, R.string.cookbook_icon_bell)

val CookbookIcons.Utility.Bike: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_bike, R.string.cookbook_icon_bike)

val CookbookIcons.Utility.Bolt: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_bolt, R.string.cookbook_icon_bolt)

val CookbookIcons.Utility.Breakfast: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_breakfast, R.string.cookbook_icon_breakfast)

val CookbookIcons.Utility.Briefcase: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_briefcase, R.string.cookbook_icon_briefcase)

val CookbookIcons.Utility.Buildings: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_buildings, R.string.cookbook_icon_buildings)

val CookbookIcons.Utility.Calendar: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_calendar, R.string.cookbook_icon_calendar)

val CookbookIcons.Utility.Camera: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_camera, R.string.cookbook_icon_camera)

val CookbookIcons.Utility.Car: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_car, R.string.cookbook_icon_car)

val CookbookIcons.Utility.CaretDown: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_caret_down, R.string.cookbook_icon_caret_down)

/**
 * CaretFirst and CaretLast sit between CaretDown and CaretLeft only because of the name ordering,
 * not because the entries are grouped by meaning.
 */
val CookbookIcons.Utility.CaretFirst: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_caret_first, R.string.cookbook_icon_caret_first)

val CookbookIcons.Utility.CaretLast: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_caret_last, R.string.cookbook_icon_caret_last)

val CookbookIcons.Utility.CaretLeft: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_caret_left, R.string.cookbook_icon_caret_left)

val CookbookIcons.Utility.CaretPair: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_caret_pair, R.string.cookbook_icon_caret_pair)

val CookbookIcons.Utility.CaretRight: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_caret_right, R.string.cookbook_icon_caret_right)

val CookbookIcons.Utility.CaretUp: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_caret_up, R.string.cookbook_icon_caret_up)

val CookbookIcons.Utility.Casino: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_casino, R.string.cookbook_icon_casino)

val CookbookIcons.Utility.Catering: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_catering, R.string.cookbook_icon_catering)

val CookbookIcons.Utility.Cellphone: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_cellphone, R.string.cookbook_icon_cellphone)

val CookbookIcons.Utility.Chat: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_chat, R.string.cookbook_icon_chat)

val CookbookIcons.Utility.Check: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_check, R.string.cookbook_icon_check)

val CookbookIcons.Utility.ChefHat: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_chef_hat, R.string.cookbook_icon_chef_hat)

val CookbookIcons.Utility.Chicken: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_chicken, R.string.cookbook_icon_chicken)

/**
 * CircleCheck and CircleX have their own drawable and string pairs, independent of Check and X, so
 * changing one form's resources leaves the other unchanged.
 */
val CookbookIcons.Utility.CircleCheck: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_circle_check, R.string.cookbook_icon_circle_check)

val CookbookIcons.Utility.CircleX: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_circle_x, R.string.cookbook_icon_circle_x)

val CookbookIcons.Utility.Clock: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_clock, R.string.cookbook_icon_clock)

val CookbookIcons.Utility.ClockBack: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_clock_back, R.string.cookbook_icon_clock_back)

val CookbookIcons.Utility.Coffee: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_coffee, R.string.cookbook_icon_coffee)

val CookbookIcons.Utility.Cog: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_cog, R.string.cookbook_icon_cog)

val CookbookIcons.Utility.Compass: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_compass, R.string.cookbook_icon_compass)

/**
 * This entry points at the outlined drawable but reuses the Compass string resource, so Compass
 * and CompassOutlined differ only in their drawable ID, and editing that string affects both.
 */
val CookbookIcons.Utility.CompassOutlined: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_compass_outlined, R.string.cookbook_icon_compass)

val CookbookIcons.Utility.Convenience: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_convenience, R.string.cookbook_icon_convenience)

val CookbookIcons.Utility.Copy: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_copy, R.string.cookbook_icon_copy)

val CookbookIcons.Utility.CreditCard: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_credit_card, R.string.cookbook_icon_credit_card)

val CookbookIcons.Utility.Dessert: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_dessert, R.string.cookbook_icon_dessert)

val CookbookIcons.Utility.Diamond: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_diamond, R.string.cookbook_icon_diamond)

val CookbookIcons.Utility.DollarSign: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_dollar_sign, R.string.cookbook_icon_dollar_sign)

val CookbookIcons.Utility.Download: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_download, R.string.cookbook_icon_download)

val CookbookIcons.Utility.Drink: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_drink, R.string.cookbook_icon_drink)

/**
 * The two ellipsis entries use shortened string names, horiz and vert, while their drawables spell
 * the words out, so resource names cannot be derived from the property name; look up both R fields
 * when renaming or removing an entry. The arguments are split over lines only for length, and
 * Kotlin allows the trailing comma.
 */
val CookbookIcons.Utility.EllipsisHorizontal: CookbookIcon
  get() = CookbookIcon(
    R.drawable.cookbook_icon_ellipsis_horizontal,
    R.string.cookbook_icon_ellipsis_horiz,
  )

val CookbookIcons.Utility.EllipsisVertical: CookbookIcon
  get() = CookbookIcon(
    R.drawable.cookbook_icon_ellipsis_vertical,
    R.string.cookbook_icon_ellipsis_vert,
  )

val CookbookIcons.Utility.EmployeeLounge: CookbookIcon
  get() = CookbookIcon(
    R.drawable.cookbook_icon_employee_lounge,
    R.string.cookbook_icon_employee_lounge,
  )

val CookbookIcons.Utility.Envelope: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_envelope, R.string.cookbook_icon_envelope)

val CookbookIcons.Utility.Exclamation: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_exclamation, R.string.cookbook_icon_exclamation)

val CookbookIcons.Utility.ExternalLink: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_external_link, R.string.cookbook_icon_external_link)

val CookbookIcons.Utility.FaceHappy: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_face_happy, R.string.cookbook_icon_face_happy)

val CookbookIcons.Utility.FaceSad: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_face_sad, R.string.cookbook_icon_face_sad)

val CookbookIcons.Utility.Flag: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_flag, R.string.cookbook_icon_flag)

/**
 * The flash entries cover only the auto and none states; this set has no plain Flash entry.
 */
val CookbookIcons.Utility.FlashAuto: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_flash_auto, R.string.cookbook_icon_flash_auto)

val CookbookIcons.Utility.FlashNone: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_flash_none, R.string.cookbook_icon_flash_none)

val CookbookIcons.Utility.Friends: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_friends, R.string.cookbook_icon_friends)

val CookbookIcons.Utility.Garbage: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_garbage, R.string.cookbook_icon_garbage)

val CookbookIcons.Utility.Gift: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_gift, R.string.cookbook_icon_gift)

val CookbookIcons.Utility.GiftOpen: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_gift_open, R.string.cookbook_icon_gift_open)

val CookbookIcons.Utility.GraduationHat: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_graduation_hat, R.string.cookbook_icon_graduation_hat)

val CookbookIcons.Utility.Grocery: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_grocery, R.string.cookbook_icon_grocery)

val CookbookIcons.Utility.Hamburgers: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_hamburgers, R.string.cookbook_icon_hamburgers)

val CookbookIcons.Utility.Heart: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_heart, R.string.cookbook_icon_heart)

/**
 * Outline variants such as HeartOutline, HouseOutline and StarOutline each reference a string
 * resource distinct from their filled form's.
 */
val CookbookIcons.Utility.HeartOutline: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_heart_outline, R.string.cookbook_icon_heart_outline)

/**
 * HidePassword and ShowPassword are two fixed pairs with no toggle logic here; code that switches
 * between them must choose which property to read.
 */
val CookbookIcons.Utility.HidePassword: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_hide_password, R.string.cookbook_icon_hide_password)

val CookbookIcons.Utility.House: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_house, R.string.cookbook_icon_house)

val CookbookIcons.Utility.HouseOutline: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_house_outline, R.string.cookbook_icon_house_outline)

val CookbookIcons.Utility.Info: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_info, R.string.cookbook_icon_info)

val CookbookIcons.Utility.Key: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_key, R.string.cookbook_icon_key)

/**
 * The drawable name runs keylock together while the string is key_lock. Both resources must exist
 * under exactly these spellings, because R only has fields for resources that are present and a
 * missing one fails compilation.
 */
val CookbookIcons.Utility.KeyLock: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_keylock, R.string.cookbook_icon_key_lock)

val CookbookIcons.Utility.Link: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_link, R.string.cookbook_icon_link)

val CookbookIcons.Utility.List: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_list, R.string.cookbook_icon_list)

val CookbookIcons.Utility.MagnifyingGlass: CookbookIcon
  get() = CookbookIcon(
    R.drawable.cookbook_icon_magnifying_glass,
    R.string.cookbook_icon_magnifying_glass,
  )

val CookbookIcons.Utility.Megaphone: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_megaphone, R.string.cookbook_icon_megaphone)

val CookbookIcons.Utility.Menu: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_menu, R.string.cookbook_icon_menu)

val CookbookIcons.Utility.Mexican: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_mexican, R.string.cookbook_icon_mexican)

val CookbookIcons.Utility.Minus: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_minus, R.string.cookbook_icon_minus)

val CookbookIcons.Utility.OpenIn: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_open_in, R.string.cookbook_icon_open_in)

/**
 * PDF sorts before PartlyCloudy because the ordering is case-sensitive and uppercase D precedes
 * lowercase a; follow the same rule when inserting entries.
 */
val CookbookIcons.Utility.PDF: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_pdf, R.string.cookbook_icon_pdf)

val CookbookIcons.Utility.PartlyCloudy: CookbookIcon
  get() = CookbookIcon(
    R.drawable.cookbook_icon_partly_cloudy,
    R.string.cookbook_icon_partly_cloudy,
  )

val CookbookIcons.Utility.Pause: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_pause, R.string.cookbook_icon_pause)

val CookbookIcons.Utility.Pencil: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_pencil, R.string.cookbook_icon_pencil)

val CookbookIcons.Utility.People: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_people, R.string.cookbook_icon_people)

val CookbookIcons.Utility.Person: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_person, R.string.cookbook_icon_person)

val CookbookIcons.Utility.Pet: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_pet, R.string.cookbook_icon_pet)

val CookbookIcons.Utility.Pharmacy: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_pharmacy, R.string.cookbook_icon_pharmacy)

val CookbookIcons.Utility.Phone: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_phone, R.string.cookbook_icon_phone)

val CookbookIcons.Utility.Pizza: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_pizza, R.string.cookbook_icon_pizza)

val CookbookIcons.Utility.Platter: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_platter, R.string.cookbook_icon_platter)

val CookbookIcons.Utility.Play: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_play, R.string.cookbook_icon_play)

val CookbookIcons.Utility.Plus: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_plus, R.string.cookbook_icon_plus)

val CookbookIcons.Utility.Pool: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_pool, R.string.cookbook_icon_pool)

val CookbookIcons.Utility.Position: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_position, R.string.cookbook_icon_position)

val CookbookIcons.Utility.Printer: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_printer, R.string.cookbook_icon_printer)

val CookbookIcons.Utility.Priority: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_priority, R.string.cookbook_icon_priority)

val CookbookIcons.Utility.Prize: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_prize, R.string.cookbook_icon_prize)

val CookbookIcons.Utility.Question: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_question, R.string.cookbook_icon_question)

val CookbookIcons.Utility.Receipt: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_receipt, R.string.cookbook_icon_receipt)

val CookbookIcons.Utility.Recurrence: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_recurrence, R.string.cookbook_icon_recurrence)

/**
 * Recurrence and RecurrenceAuto are separate pairs. Since every getter is fixed and takes no
 * arguments, any choice between variants happens in calling code.
 */
val CookbookIcons.Utility.RecurrenceAuto: CookbookIcon
  get() = CookbookIcon(
    R.drawable.cookbook_icon_recurrence_auto,
    R.string.cookbook_icon_recurrence_auto,
  )

/**
 * Both resource names run reducedfees together with no separator, unlike most multi-word entries
 * here.
 */
val CookbookIcons.Utility.ReducedFees: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_reducedfees, R.string.cookbook_icon_reducedfees)

val CookbookIcons.Utility.Region: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_region, R.string.cookbook_icon_region)

val CookbookIcons.Utility.Restaurants: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_restaurants, R.string.cookbook_icon_restaurants)

val CookbookIcons.Utility.Ribbon: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_ribbon, R.string.cookbook_icon_ribbon)

val CookbookIcons.Utility.Robot: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_robot, R.string.cookbook_icon_robot)

val CookbookIcons.Utility.RoomService: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_room_service, R.string.cookbook_icon_room_service)

val CookbookIcons.Utility.Schedule: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_schedule, R.string.cookbook_icon_schedule)

val CookbookIcons.Utility.Share: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_share, R.string.cookbook_icon_share)

/**
 * ShareIOS is a second share icon with its own pair; nothing here selects between Share and
 * ShareIOS, so the caller decides which property to read.
 */
val CookbookIcons.Utility.ShareIOS: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_share_ios, R.string.cookbook_icon_share_ios)

val CookbookIcons.Utility.ShoppingBag: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_shopping_bag, R.string.cookbook_icon_shopping_bag)

val CookbookIcons.Utility.ShowPassword: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_show_password, R.string.cookbook_icon_show_password)

val CookbookIcons.Utility.Sit: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_sit, R.string.cookbook_icon_sit)

/**
 * The drawable is named slider in the singular while the string resource and the property use
 * sliders.
 */
val CookbookIcons.Utility.Sliders: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_slider, R.string.cookbook_icon_sliders)

val CookbookIcons.Utility.Sort: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_sort, R.string.cookbook_icon_sort)

val CookbookIcons.Utility.Speaker: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_speaker, R.string.cookbook_icon_speaker)

val CookbookIcons.Utility.SpeechBubble: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_speech_bubble, R.string.cookbook_icon_speech_bubble)

val CookbookIcons.Utility.Star: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_star, R.string.cookbook_icon_star)

/**
 * The annotation, at Kotlin's default warning level, makes each use of StarHalf report a
 * deprecation warning carrying this message. The getter still returns its own drawable and string,
 * so existing callers keep working until they switch to clipping Star. Deleting either resource
 * would make this line fail to compile.
 */
@Deprecated("clip a full star as needed")
val CookbookIcons.Utility.StarHalf: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_star_half, R.string.cookbook_icon_star_half)

val CookbookIcons.Utility.StarOutline: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_star_outline, R.string.cookbook_icon_star_outline)

val CookbookIcons.Utility.Student: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_student, R.string.cookbook_icon_student)

val CookbookIcons.Utility.Tag: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_tag, R.string.cookbook_icon_tag)

val CookbookIcons.Utility.ThumbsDown: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_thumbs_down, R.string.cookbook_icon_thumbs_down)

val CookbookIcons.Utility.ThumbsUp: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_thumbs_up, R.string.cookbook_icon_thumbs_up)

val CookbookIcons.Utility.TopHat: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_top_hat, R.string.cookbook_icon_top_hat)

val CookbookIcons.Utility.Trophy: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_trophy, R.string.cookbook_icon_trophy)

val CookbookIcons.Utility.Upload: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_upload, R.string.cookbook_icon_upload)

val CookbookIcons.Utility.Utensils: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_utensils, R.string.cookbook_icon_utensils)

val CookbookIcons.Utility.Verification: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_verification, R.string.cookbook_icon_verification)

val CookbookIcons.Utility.Walk: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_walk, R.string.cookbook_icon_walk)

/**
 * X is the last entry in the ordering and is separate from CircleX. A new entry added after it, or
 * anywhere else, needs both a drawable and a string resource under the referenced names before the
 * file will build.
 */
val CookbookIcons.Utility.X: CookbookIcon
  get() = CookbookIcon(R.drawable.cookbook_icon_x, R.string.cookbook_icon_x)
