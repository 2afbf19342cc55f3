package com.bumptech.glide.load.resource.c;

/**
 * Hands back the object given to the constructor on every call. Priority is ignored and no work is
 * done.
 */
class n implements com.bumptech.glide.load.a.c {
    private final com.bumptech.glide.b.a_2 a;

    public n(com.bumptech.glide.b.a_2 resource) {
        this.a = resource;
    }

    public com.bumptech.glide.b.a_2 a(com.bumptech.glide.j priority) {
        return this.a;
    }

    @Override // com.bumptech.glide.load.a.c
    public Object b(com.bumptech.glide.j priority) {
        return a(priority);
    }

    /**
     * Does nothing, as does c(). The held object is never released here.
     */
    @Override // com.bumptech.glide.load.a.c
    public void a() {
    }

    @Override // com.bumptech.glide.load.a.c
    public void c() {
    }

    @Override // com.bumptech.glide.load.a.c
    public String b() {
        return String.valueOf(this.a.d());
    }
}
