/*
 * Pairs a list of Course with a list of TeachingPoint, mapped through @Json to the JSON keys
 * course and teachingPoint. Unlike ClassOrder, either list may be null. equals uses
 * Objects.equals, and hashCode treats a null list as 0. copy builds a new instance only from its
 * arguments.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import java.util.List;
import java.util.Objects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
        generateAdapter = true
)
public final class CourseDetail {
    private final List<Course> courses;
    private final List<TeachingPoint> teachingPoints;

    /**
     * Stores the list references that are passed in; null is accepted for either list.
     */
    public CourseDetail(@Json(name = "course") List<Course> courses,
                        @Json(name = "teachingPoint") List<TeachingPoint> teachingPoints) {
        this.courses = courses;
        this.teachingPoints = teachingPoints;
    }

    public final List<Course> getCourses() {
        return this.courses;
    }

    public final List<TeachingPoint> getTeachingPoints() {
        return this.teachingPoints;
    }

    /**
     * Both values come from the arguments and none from the current instance, so a caller changing
     * one list must pass the other explicitly.
     */
    public final CourseDetail copy(@Json(name = "course") List<Course> courses,
                                   @Json(name = "teachingPoint") List<TeachingPoint> teachingPoints) {
        return new CourseDetail(courses, teachingPoints);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseDetail)) {
            return false;
        }

        CourseDetail courseDetailToBeCompared = (CourseDetail) obj;

        if (!Objects.equals(courses, courseDetailToBeCompared.courses)) {
            return false;
        }
        if (!Objects.equals(teachingPoints, courseDetailToBeCompared.teachingPoints)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;

        // A null list contributes 0, so an instance with both lists null hashes to 31*0+0 = 0.
        int coursesHash = courses == null ? 0 : courses.hashCode();
        hash = 31 * hash + coursesHash;

        int teachingPointsHash = teachingPoints == null ? 0 : teachingPoints.hashCode();
      return 31 * hash + teachingPointsHash;
    }

    @Override
    public String toString() {
        return "CourseDetail(courses=" + courses + ", teachingPoints=" + teachingPoints + ")";
    }
}
