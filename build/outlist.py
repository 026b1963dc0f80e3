#!/usr/bin/env python3
"""Brings files into the build by taking them off out-list.txt.

out-list.txt names what is still out of the build: Ant patterns relative to src/main/java, either a folder
("com/alvotia/**") or a file; lines starting with '#' are comments and stay on top.
  build/outlist.py in PATH...    take PATHs (files or folders, relative to src/main/java) off the list,
                                 splitting a folder pattern into its children where needed
  build/outlist.py out PATH...   put PATHs back on the list (a file that does not compile yet)
  build/outlist.py merge A B [FA FB]
                                 writes the list of the files that are out in both lists A and B (a merge of two
                                 branches that each brought files in); FA and FB list the files each branch has (a
                                 file that one branch lacks takes the other's word)
"""
import re
import os
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
LIST = os.path.join(ROOT, "out-list.txt")


def load():
    comments, entries = [], set()
    for line in open(LIST):
        line = line.rstrip("\n")
        if line.startswith("#") or not line.strip():
            comments.append(line)
        else:
            entries.add(line.strip().replace("$$", "$"))
    return comments, entries


def save(comments, entries):
    with open(LIST, "w") as f:
        # Ant expands "$$" to "$" in the patterns it reads
        f.write("\n".join(comments + sorted(e.replace("$", "$$") for e in entries)) + "\n")


def split(entries, folder):
    """Replaces the pattern folder/** by one entry per child."""
    entries.discard(folder + "/**")
    for name in sorted(os.listdir(os.path.join(SRC, folder))):
        child = folder + "/" + name
        entries.add(child + "/**" if os.path.isdir(os.path.join(SRC, child)) else child)


def take_in(entries, path):
    path = path.strip("/")
    parts = path.split("/")
    for i in range(1, len(parts)):
        folder = "/".join(parts[:i])
        if folder + "/**" in entries:
            split(entries, folder)
    entries.discard(path)
    entries.discard(path + "/**")
    for e in [e for e in entries if e.startswith(path + "/")]:
        entries.discard(e)


def files_out(path):
    """The files under src/main/java that the list at path leaves out."""
    pats = [l.strip().replace("$$", "$") for l in open(path) if l.strip() and not l.startswith("#")]
    rx = [re.compile("^" + "".join(".*" if t == "**" else "[^/]*" if t == "*" else "[^/]" if t == "?"
                                   else re.escape(t) for t in re.split(r"(\*\*|\*|\?)", p)) + "$") for p in pats]
    out = set()
    for d, _, names in os.walk(SRC):
        for n in names:
            f = os.path.relpath(os.path.join(d, n), SRC)
            if any(r.match(f) for r in rx):
                out.add(f)
    return out


def compress(out, folder=""):
    """Entries for the set out: a folder as "dir/**" where all its files are out."""
    full = os.path.join(SRC, folder)
    every = [os.path.relpath(os.path.join(d, n), SRC) for d, _, ns in os.walk(full) for n in ns]
    if folder and every and all(f in out for f in every):
        return [folder + "/**"]
    entries = []
    for name in sorted(os.listdir(full)):
        child = os.path.join(folder, name) if folder else name
        if os.path.isdir(os.path.join(SRC, child)):
            entries += compress(out, child)
        elif child in out:
            entries.append(child)
    return entries


def main():
    if sys.argv[1] == "merge":
        comments, _ = load()
        a, b = files_out(sys.argv[2]), files_out(sys.argv[3])
        if len(sys.argv) > 5:
            has_a, has_b = ({os.path.relpath(l.strip(), "src/main/java") for l in open(f)} for f in sys.argv[4:6])
            a |= {f for f in b if f not in has_a}
            b |= {f for f in a if f not in has_b}
        save(comments, set(compress(a & b)))
        return
    cmd, paths = sys.argv[1], sys.argv[2:]
    comments, entries = load()
    for p in paths:
        if not os.path.exists(os.path.join(SRC, p)) and os.path.exists(p):
            p = os.path.relpath(os.path.abspath(p), SRC)
        if cmd == "in":
            take_in(entries, p)
        elif cmd == "out":
            entries.add(p.strip("/") + ("/**" if os.path.isdir(os.path.join(SRC, p)) else ""))
    save(comments, entries)


if __name__ == "__main__":
    main()
