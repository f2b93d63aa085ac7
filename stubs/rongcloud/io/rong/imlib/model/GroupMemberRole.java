// Stand-in for io.rong.imlib.model.GroupMemberRole (RongCloud IMLib).
package io.rong.imlib.model;

public enum GroupMemberRole {
    Undef, Normal, Manager, Owner
}
