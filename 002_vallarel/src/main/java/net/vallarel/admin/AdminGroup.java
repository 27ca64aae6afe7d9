/*
 * A group administrator: Administrator holds its name and permissions, and toString labels it
 * "group" with its permission list.
 */
package net.vallarel.admin;

/**
 * A group that administers a handle.
 */
public class AdminGroup extends Administrator {

    public AdminGroup(String name, String permissionList) {
        super(name, permissionList);
    }

    public String toString() {
        return "group " + name + " (" + permissions.getPermissionList() + ")";
    }
}
