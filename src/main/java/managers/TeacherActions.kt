/*
 * Each teacher action is a Context extension that forwards the context to the shared
 * FamilyEventActions handlers. The conversation, compliment and course actions also pass the
 * relation type.
 */
package managers

import android.content.Context

/*
 * The actions towards a teacher, started from the teacher's actions screen.
 */

fun Context.haveConversationWithTeacher(relationType: String) = FamilyEventActions.haveConversation(this, relationType)

fun Context.complimentTeacher(relationType: String) = FamilyEventActions.compliment(this, relationType)

fun Context.askTeacherAboutCourse(relationType: String) = FamilyEventActions.askAboutCourse(this, relationType)

fun Context.benefitFromTeacher() = FamilyEventActions.benefitFromTeacher(this)

fun Context.botherTeacher() = FamilyEventActions.botherTeacher(this)

fun Context.disrespectTeacher() = FamilyEventActions.disrespectTeacher(this)
