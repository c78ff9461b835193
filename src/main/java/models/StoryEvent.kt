package models


/**
 * Builds a new Event and sets each listed field from the receiver. A field added to Event but not
 * assigned here keeps whatever Event() starts with, so the copy differs from its source without
 * any error.
 */
fun Event.copy(): Event {
    return Event().also {
        it.title = this.title
        it.type = this.type
        it.actionType = this.actionType
        it.happiness = this.happiness
        it.health = this.health
        it.smarts = this.smarts
        it.looks = this.looks
        it.priority = this.priority
        it.minAge = this.minAge
        it.maxAge = this.maxAge
        it.ageId = this.ageId
        it.description = this.description
        it.isPositive = this.isPositive
        it.isStatic = this.isStatic
        it.answerId = this.answerId
        it.balance = this.balance
        it.eventCount = this.eventCount
        it.answers = this.answers.toMutableList()
    }
}

/**
 * Event type values mix camelCase ("myDeath", "sexualOrientation"), plain words and snake_case;
 * none is normalised here, so each must be matched exactly.
 */
const val EVENT_TYPE_EVENT = "event"
const val EVENT_TYPE_SOCIALIZING = "socializing"
const val EVENT_TYPE_SEXUAL_ORIENTATION = "sexualOrientation"
const val EVENT_TYPE_MY_DEATH = "myDeath"
const val EVENT_TYPE_CRIME = "crime"
const val EVENT_TYPE_GAME = "game"
const val EVENT_TYPE_CASINO = "casino"
const val EVENT_TYPE_TICTACTOE = "tictactoe"
const val EVENT_TYPE_ERROR = "error"
const val EVENT_TYPE_NEWS = "news"
/**
 * The value is plural ("relationships") although the name is singular; EVENT_TYPE_ASSET is
 * likewise "assets".
 */
const val EVENT_TYPE_RELATIONSHIP = "relationships"
const val EVENT_TYPE_ASSET = "assets"
const val EVENT_TYPE_DATING = "dating"
const val EVENT_TYPE_INVESTMENT = "investment"
const val EVENT_TYPE_DEATH = "death"
const val EVENT_TYPE_BIRTH = "birth"
/**
 * "pregnancy" differs from ACTION_TYPE_ACCIDENTAL_PREGNANCY, whose value is
 * "accidental_pregnancy".
 */
const val EVENT_TYPE_ACCIDENTAL_PREGNANCY = "pregnancy"
const val EVENT_TYPE_DANGER = "danger"
const val EVENT_TYPE_HEALTH = "health"
const val EVENT_TYPE_EDUCATION = "education"
/**
 * The stored value is "work", not "occupation".
 */
const val EVENT_TYPE_OCCUPATION = "work"
const val EVENT_TYPE_LIFESTYLE = "lifestyle"
const val EVENT_TYPE_ACTION = "action"
const val EVENT_TYPE_DAILY_GIFT = "daily_gift"
const val EVENT_TYPE_POWER_UP = "powerup"
const val EVENT_TYPE_PETS = "pets"
const val EVENT_TYPE_JAIL = "jail"
const val EVENT_TYPE_FREEDOM = "freedom"
const val EVENT_TYPE_LICENSE = "license"
/**
 * "driving_license" is also the value of ACTION_TYPE_DRIVING_LICENSE, and "casino" and "crime"
 * appear in both lists too, so a bare string cannot tell an event type from an action type.
 */
const val EVENT_TYPE_DRIVING_LICENSE = "driving_license"
/**
 * The activity event types from here to EVENT_TYPE_STORY take a "type_" prefix, which keeps them
 * distinct from matching action values such as "gym", "clubbing" or "make_a_party".
 */
const val EVENT_TYPE_GYM = "type_gym"
const val EVENT_TYPE_CLUBBING = "type_clubbing"
const val EVENT_TYPE_VISIT_MUSEUM = "type_visit_museum"
const val EVENT_TYPE_CONCERT = "type_concert"
const val EVENT_TYPE_MOVIES = "type_movies"
const val EVENT_TYPE_MASSAGE = "type_massage"
const val EVENT_TYPE_GO_TO_LIBRARY = "type_go_to_library"
const val EVENT_TYPE_MAKE_A_PARTY = "type_make_a_party"
const val EVENT_TYPE_VACATION = "type_vacation"
const val EVENT_TYPE_PLASTIC_SURGERY = "type_plastic_surgery"
const val EVENT_TYPE_VISIT_DOCTOR = "type_visit_doctor"
const val EVENT_TYPE_STORY = "type_story"
const val EVENT_TYPE_RESTART_LIFE = "restart_life"


/**
 * Action type values follow no single pattern: most are snake_case, some camelCase
 * ("animalShelter", "userDied", "plasticSurgery"), and some start with "action_". Each literal
 * must be matched exactly as written.
 */
const val ACTION_TYPE_ALREADY_ON_BIRTH_CONTROL = "already_on_birth_control"
const val ACTION_TYPE_REJECTED_BIRTH_CONTROL = "rejected_birth_control"
const val ACTION_TYPE_ACCEPTED_BIRTH_CONTROL = "accepted_birth_control"
const val ACTION_TYPE_WELCOME_NEW_PET = "welcome_new_pet"
const val ACTION_TYPE_PASSED_DRIVING_LICENSE = "passed_driving_license"
const val ACTION_TYPE_FAILED_DRIVING_LICENSE = "failed_driving_license"
const val ACTION_TYPE_PET_ADOPTION_ACCEPTED = "pet_adoption_accepted"
/**
 * The value ends in "refused", not "rejected", so a literal written from the constant's name does
 * not match.
 */
const val ACTION_TYPE_PET_ADOPTION_REJECTED = "pet_adoption_refused"
const val ACTION_TYPE_CHOOSE_SEXUAL_ORIENTATION = "choose_sexual_orientation"
const val ACTION_TYPE_DO_SOME_RESEARCH = "do_some_research"
const val ACTION_TYPE_PRAY = "pray"
/**
 * Mini-game results end in "_won" and mostly "_loss", but chess and connect four use "_lost", so a
 * suffix test on one spelling misses the other games.
 */
const val ACTION_TYPE_CHESS_WON = "action_chess_game_won"
const val ACTION_TYPE_CHESS_LOST = "action_chess_game_lost"
/**
 * This value begins with the whole value of ACTION_TYPE_CHESS_LOST, so a prefix or "contains" test
 * for a chess loss also matches a tie.
 */
const val ACTION_TYPE_CHESS_TIE = "action_chess_game_lost_tie"
const val ACTION_TYPE_TICTACTOE_WON = "action_tictactoe_won"
const val ACTION_TYPE_TICTACTOE_LOST = "action_tictactoe_loss"
const val ACTION_TYPE_TICTACTOE_DRAW = "action_tictactoe_draw"
const val ACTION_TYPE_SLIDING_PUZZ_GAME_LOST = "action_sliding_puzzle_game_loss"
const val ACTION_TYPE_SLIDING_PUZZ_GAME_WON = "action_sliding_puzzle_game_won"
const val ACTION_TYPE_MEMORYGAME_WON = "action_memory_game_won"
const val ACTION_TYPE_MEMORYGAME_LOST = "action_memory_game_loss"
const val ACTION_TYPE_QUIZ_WON = "action_quiz_won"
const val ACTION_TYPE_QUIZ_LOST = "action_quiz_loss"
const val ACTION_TYPE_SNAKEGAME_WON = "action_snake_game_won"
const val ACTION_TYPE_SNAKEGAME_LOST = "action_snake_game_loss"
const val ACTION_TYPE_MINESWEEPER_WON = "action_minesweeper_won"
const val ACTION_TYPE_MINESWEEPER_LOST = "action_minesweeper_loss"
const val ACTION_TYPE_SLOT_MACHINE_WON = "action_slot_game_won"
const val ACTION_TYPE_SLOT_MACHINE_LOST = "action_slot_game_loss"
const val ACTION_TYPE_CONNECT_FOUR_WON = "action_connect_four_game_won"
const val ACTION_TYPE_CONNECT_FOUR_LOST = "action_connect_four_game_lost"
const val ACTION_TYPE_CONNECT_FOUR_TIE = "action_connect_four_game_tie"
const val ACTION_TYPE_SIMON_GAME_WON = "action_simon_game_won"
const val ACTION_TYPE_SIMON_LOST = "action_simon_game_loss"
const val ACTION_TYPE_TETRIS_WON = "action_tictactoe_won"
const val ACTION_TYPE_TETRIS_LOST = "action_tictactoe_loss"
const val ACTION_TYPE_JUMPER_GAME_WON = "action_jumper_game_won"
const val ACTION_TYPE_JUMPER_GAME_LOST = "action_jumper_game_loss"
const val ACTION_TYPE_DODGER_GAME_WON = "action_dodger_game_won"
const val ACTION_TYPE_DODGER_GAME_LOST = "action_dodger_game_loss"
const val ACTION_TYPE_TWENTY_FOURTY_GAME_WON = "action_twenty_fourty_game_won"
const val ACTION_TYPE_TWENTY_FOURTY_GAME_LOST = "action_twenty_fourty_game_loss"
const val ACTION_TYPE_TICTACTOE = "action_tictactoe"
const val ACTION_TYPE_QUIZ = "action_quiz"
const val ACTION_TYPE_NEWS = "action_news"
const val ACTION_TYPE_DATING = "action_dating"
const val ACTION_TYPE_TETRIS = "action_tetris"
const val ACTION_TYPE_MAKE_LOVE = "make_love"
const val ACTION_TYPE_DONT_MAKE_LOVE = "dont_make_love"
const val ACTION_TYPE_MAKE_A_PARTY = "make_a_party"
const val ACTION_TYPE_ENROLL_UNIVERSITY = "enroll_university"
/**
 * "my_death" differs from EVENT_TYPE_MY_DEATH's "myDeath"; the two cannot be used for each other.
 */
const val ACTION_TYPE_MY_DEATH = "my_death"
const val ACTION_TYPE_ACCIDENTAL_PREGNANCY = "accidental_pregnancy"
const val ACTION_TYPE_KEEP_BABY = "keep_baby"
const val ACTION_TYPE_ABORT_BABY = "abort_baby"
const val ACTION_TYPE_FIND_OCCUPATION = "find_occupation"
const val ACTION_TYPE_FIRED_FROM_SCHOOL = "fired_from_school"
const val ACTION_TYPE_FIRED_FROM_JOB = "fired_from_job"
const val ACTION_TYPE_STUDY_HARDER = "study_harder"
const val ACTION_TYPE_VISIT_DOCTOR = "visit_doctor"
const val ACTION_TYPE_ANIMAL_SHELTER = "animalShelter"
const val ACTION_TYPE_PARTNER_LEFT = "partner_left"
const val ACTION_TYPE_START_PRIMARY_SCHOOL = "start_primary_school"
const val ACTION_TYPE_START_HIGH_SCHOOL = "start_high_school"
const val ACTION_TYPE_USER_DIED = "userDied"
const val ACTION_TYPE_PLASTIC_SURGERY = "plasticSurgery"
const val ACTION_TYPE_MUSICAL_INSTRUMENT = "musicalInstrument"
const val ACTION_TYPE_SKIP_CLASS = "skip_class"
/**
 * "action_type_story" differs from EVENT_TYPE_STORY's "type_story".
 */
const val ACTION_TYPE_STORY = "action_type_story"
const val ACTION_TYPE_APPLY_JOB = "apply_job"
const val ACTION_TYPE_START_MINI_GAME = "action_start_mini_game"
const val ACTION_TYPE_DRIVING_LICENSE = "driving_license"
const val ACTION_TYPE_GYM = "gym"
const val ACTION_TYPE_CLUBBING = "clubbing"
const val ACTION_TYPE_MUSEUM = "museum"
const val ACTION_TYPE_CONCERT = "concert"
const val ACTION_TYPE_MOVIES = "movies"
const val ACTION_TYPE_MASSAGE = "massage"
const val ACTION_TYPE_LIBRARY = "library"
const val ACTION_TYPE_VACATION = "vacation"
const val ACTION_TYPE_SHOPPING = "shopping"
const val ACTION_TYPE_COOKING = "cooking"
const val ACTION_TYPE_DROP_SCHOOL = "drop_school"
const val ACTION_TYPE_LEAVE_JOB = "leave_job"
const val ACTION_TYPE_PROMOTION = "promotion"
const val ACTION_TYPE_RAISE = "raise"
const val ACTION_TYPE_PET_FEED = "pet_feed"
const val ACTION_TYPE_PET_MOURN = "pet_mourn"
const val ACTION_TYPE_PET_BUY = "pet_buy"
const val ACTION_TYPE_PET_PLAY_WITH = "pet_play_with"
const val ACTION_TYPE_PET_TEACH_NEW_TRICK = "pet_teach_new_trick"
const val ACTION_TYPE_PET_DIED = "pet_died"
const val ACTION_TYPE_PETS_ABANDON = "pets_abandon"
const val ACTION_TYPE_OUT_OF_JAIL = "out_of_jail"
const val ACTION_TYPE_MURDER_SOMEONE = "murder_someone"
const val ACTION_TYPE_STEAL_SOMEONE = "steal_someone"
const val ACTION_TYPE_CASINO = "casino"
const val ACTION_TYPE_CRIME = "crime"
const val ACTION_TYPE_ASSET_WIN = "asset_win"
const val ACTION_TYPE_ASSET_BUY = "asset_buy"
const val ACTION_TYPE_ASSET_SELL = "asset_sell"
const val ACTION_TYPE_ASSET_REPAIR = "asset_repair"
const val ACTION_TYPE_ASSET_PAY_LOAN = "asset_pay_loan"
const val ACTION_TYPE_ASSET_APPLY_LOAN = "asset_apply_loan"
const val ACTION_TYPE_ASSET_MOVE_TO = "move_to_asset"
const val ACTION_TYPE_MINI_GAMES = "action_type_mini_games"
const val ACTION_TYPE_WON_LOTTERY = "won_lottery"
const val ACTION_TYPE_INVESTMENT_SUCCEEDED = "investment_succeeded"
const val ACTION_TYPE_INVESTMENT_FAILED = "investment_failed"
const val ACTION_TYPE_LANGUAGE = "language"
const val ACTION_TYPE_RELATIONSHIP_HAVING_BABY = "relationship_having_baby"
const val ACTION_TYPE_RELATIONSHIP_HAVING_AN_ABORTION = "relationship_having_an_abortion"
const val ACTION_TYPE_RELATIONSHIP_TELL_A_STORY = "relationship_tell_a_story"
const val ACTION_TYPE_RELATIONSHIP_COMPLIMENT = "relationship_compliment"
const val ACTION_TYPE_RELATIONSHIP_TOO_OLD_HAVING_BABY = "relationship_too_old_having_baby"
const val ACTION_TYPE_RELATIONSHIP_SPEND_TIME = "relationship_spend_time_together"
const val ACTION_TYPE_RELATIONSHIP_BREAK_UP = "relationship_break_up"
const val ACTION_TYPE_RELATIONSHIP_DATE_ACCEPTED = "relationship_date_accepted"
const val ACTION_TYPE_RELATIONSHIP_DATE_REJECTED = "relationship_date_rejected"
const val ACTION_TYPE_RELATIONSHIP_MOURN = "relationship_mourn"
const val ACTION_TYPE_RELATIONSHIP_TICKLE = "relationship_tickle"
const val ACTION_TYPE_RELATIONSHIP_PUNCH_IN_THE_FACE = "relationship_punch_in_the_face"
const val ACTION_TYPE_RELATIONSHIP_CHANGE_LAST_NAME = "relationship_change_last_name"
const val ACTION_TYPE_RELATIONSHIP_HAVE_CONVERSATION = "relationship_have_a_conversation"
/**
 * These two values lack the "relationship_" prefix that the other relationship actions carry, so a
 * prefix test on "relationship_" misses them.
 */
const val ACTION_TYPE_RELATIONSHIP_MONEY_REQUEST_ACCEPTED = "money_request_accepted"
const val ACTION_TYPE_RELATIONSHIP_MONEY_REQUEST_DENIED = "money_request_denied"
const val ACTION_TYPE_RELATIONSHIP_SIGN_PRENUP = "relationship_sign_prenup"
const val ACTION_TYPE_RELATIONSHIP_RENEW_WEDDING_VOWS = "relationship_renew_wedding_vows"
const val ACTION_TYPE_RELATIONSHIP_ADOPTING_BABY = "relationship_adopting_baby"
const val ACTION_TYPE_RELATIONSHIP_PLAY_WITH = "relationship_play_with"
const val ACTION_TYPE_RELATIONSHIP_FEED = "relationship_feed"
const val ACTION_TYPE_RELATIONSHIP_MARIAGE_PROPOSAL = "relationship_mariage_proposal"
const val ACTION_TYPE_RELATIONSHIP_CHEERUP = "relationship_cheerup"
const val ACTION_TYPE_RELATIONSHIP_BULLY = "relationship_bully"
const val ACTION_TYPE_RELATIONSHIP_ARGUE = "relationship_argue"
const val ACTION_TYPE_RELATIONSHIP_DISRESPECT_TEACHER = "relationship_disrespect_teacher"
const val ACTION_TYPE_RELATIONSHIP_BOTHER_TEACHER = "relationship_bother_teacher"
const val ACTION_TYPE_RELATIONSHIP_BENEFIT_TEACHER = "relationship_benefit_teacher"
const val ACTION_TYPE_RELATIONSHIP_ABANDON = "relationship_abandon"
const val ACTION_TYPE_RELATIONSHIP_ASK_ABOUT_COURSE = "relationship_ask_about_course"
