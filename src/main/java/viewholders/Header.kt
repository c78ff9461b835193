package viewholders

// The list headers are named by the row they head; each is one of the header items here.

// Title, icon and user of a plain list header (HeaderViewHolder).
typealias Header = TitledUserItem

// Title, icon, user and the add button's action (HeaderWithAddViewHolder).
typealias HeaderWithAdd = ActionItem

// The user whose occupation heads the career actions (OccupationActionsHeaderViewHolder).
typealias OccupationActionHeader = UserHolder
