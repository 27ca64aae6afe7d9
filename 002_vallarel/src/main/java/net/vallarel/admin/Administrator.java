package net.vallarel.admin;

/**
 * An administrator of a handle: a user or a group, with its permissions.
 */
public abstract class Administrator {
    public String name;
    public Permissions permissions;

    protected Administrator(String name, String permissionList) {
        this.name = name;
        // permissions is never null; a null list becomes empty text.
        this.permissions = new Permissions(permissionList);
    }

    /**
     * The permissions of an administrator, as the text the admin server takes.
     */
    public static class Permissions {
        private String permissionList;

        public Permissions(String permissionList) {
            // A null list is kept as "" so callers can append it without a check.
            this.permissionList = permissionList == null ? "" : permissionList;
        }

        public String getPermissionList() {
            return permissionList;
        }
    }
}
